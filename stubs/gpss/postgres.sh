#!/usr/bin/env bash
# Starts this machine's PostgreSQL, which stands in for Greenplum, installing Debian's package
# where it is missing, and creates the login role and database that the tests and examples use
# (GP_USER, GP_PASSWORD, GP_DATABASE; by default gpadmin, pivotal and some_db).
set -euo pipefail
user=${GP_USER:-gpadmin}
password=${GP_PASSWORD:-pivotal}
database=${GP_DATABASE:-some_db}

if ! ls /usr/lib/postgresql/*/bin/postgres >/dev/null 2>&1; then
  apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q postgresql
fi
version=$(ls /usr/lib/postgresql | sort -n | tail -n 1)
pg_lsclusters -h | grep -q "^$version main" || pg_createcluster "$version" main
pg_lsclusters -h | grep -q "^$version main .* online" || pg_ctlcluster "$version" main start

runuser -u postgres -- psql -qtA -v ON_ERROR_STOP=1 -v user="$user" -v password="$password" \
  -v database="$database" <<'SQL'
SELECT format('CREATE ROLE %I LOGIN PASSWORD %L', :'user', :'password')
WHERE NOT EXISTS (SELECT 1 FROM pg_roles WHERE rolname = :'user') \gexec
SELECT format('CREATE DATABASE %I OWNER %I', :'database', :'user')
WHERE NOT EXISTS (SELECT 1 FROM pg_database WHERE datname = :'database') \gexec
SQL
echo "PostgreSQL $version is up with role $user and database $database"
